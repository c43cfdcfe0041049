package com.xm.webapp;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;

/**
 * The map is public, static and mutable. A put or delete from outside this class changes the
 * lookup for every caller in the process.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource IDs to their binding indexes, filled once when the class loads.
  public static final SparseIntArray layoutIndexes = new SparseIntArray(187);

  static {
    // Indexes start at 1 and rise by one with no gaps. SparseIntArray.get returns 0 for a key it
    // does not hold, so 0 reads as "no entry for this layout" and no layout may be given index 0.
    // Keys are put in ascending order, so each put lands at the end of the sorted key array and
    // never shifts earlier entries. Putting the same key a second time replaces its earlier index
    // rather than adding a row.
    layoutIndexes.put(2131623967, 1);
    layoutIndexes.put(2131623968, 2);
    layoutIndexes.put(2131623970, 3);
    layoutIndexes.put(2131623973, 4);
    layoutIndexes.put(2131623974, 5);
    layoutIndexes.put(2131623975, 6);
    layoutIndexes.put(2131623976, 7);
    layoutIndexes.put(2131623977, 8);
    layoutIndexes.put(2131623978, 9);
    layoutIndexes.put(2131623980, 10);
    layoutIndexes.put(2131623981, 11);
    layoutIndexes.put(2131623982, 12);
    layoutIndexes.put(2131623983, 13);
    layoutIndexes.put(2131623984, 14);
    layoutIndexes.put(2131623987, 15);
    layoutIndexes.put(2131623988, 16);
    layoutIndexes.put(2131623989, 17);
    layoutIndexes.put(2131623990, 18);
    layoutIndexes.put(2131623991, 19);
    layoutIndexes.put(2131623992, 20);
    layoutIndexes.put(2131623993, 21);
    layoutIndexes.put(2131623994, 22);
    layoutIndexes.put(2131623995, 23);
    layoutIndexes.put(2131623996, 24);
    layoutIndexes.put(2131623997, 25);
    layoutIndexes.put(2131623998, 26);
    // Keys are not contiguous here or elsewhere. An ID that falls in a gap, such as one between
    // this key and the one above, has no entry and looks up as 0.
    layoutIndexes.put(2131624211, 27);
    layoutIndexes.put(2131624212, 28);
    layoutIndexes.put(2131624214, 29);
    layoutIndexes.put(2131624215, 30);
    layoutIndexes.put(2131624216, 31);
    layoutIndexes.put(2131624219, 32);
    layoutIndexes.put(2131624220, 33);
    layoutIndexes.put(2131624221, 34);
    layoutIndexes.put(2131624222, 35);
    layoutIndexes.put(2131624223, 36);
    layoutIndexes.put(2131624224, 37);
    layoutIndexes.put(2131624225, 38);
    layoutIndexes.put(2131624268, 39);
    layoutIndexes.put(2131624270, 40);
    layoutIndexes.put(2131624271, 41);
    layoutIndexes.put(2131624294, 42);
    layoutIndexes.put(2131624295, 43);
    layoutIndexes.put(2131624296, 44);
    layoutIndexes.put(2131624299, 45);
    layoutIndexes.put(2131624300, 46);
    layoutIndexes.put(2131624306, 47);
    layoutIndexes.put(2131624307, 48);
    layoutIndexes.put(2131624308, 49);
    layoutIndexes.put(2131624309, 50);
    layoutIndexes.put(2131624310, 51);
    layoutIndexes.put(2131624311, 52);
    layoutIndexes.put(2131624312, 53);
    layoutIndexes.put(2131624314, 54);
    layoutIndexes.put(2131624315, 55);
    layoutIndexes.put(2131624316, 56);
    layoutIndexes.put(2131624317, 57);
    layoutIndexes.put(2131624319, 58);
    layoutIndexes.put(2131624320, 59);
    layoutIndexes.put(2131624322, 60);
    layoutIndexes.put(2131624323, 61);
    layoutIndexes.put(2131624325, 62);
    layoutIndexes.put(2131624326, 63);
    layoutIndexes.put(2131624327, 64);
    layoutIndexes.put(2131624328, 65);
    layoutIndexes.put(2131624329, 66);
    layoutIndexes.put(2131624330, 67);
    layoutIndexes.put(2131624331, 68);
    layoutIndexes.put(2131624332, 69);
    layoutIndexes.put(2131624333, 70);
    layoutIndexes.put(2131624334, 71);
    layoutIndexes.put(2131624335, 72);
    layoutIndexes.put(2131624336, 73);
    layoutIndexes.put(2131624337, 74);
    layoutIndexes.put(2131624343, 75);
    layoutIndexes.put(2131624344, 76);
    layoutIndexes.put(2131624346, 77);
    layoutIndexes.put(2131624347, 78);
    layoutIndexes.put(2131624348, 79);
    layoutIndexes.put(2131624349, 80);
    layoutIndexes.put(2131624350, 81);
    layoutIndexes.put(2131624351, 82);
    layoutIndexes.put(2131624352, 83);
    layoutIndexes.put(2131624353, 84);
    layoutIndexes.put(2131624354, 85);
    layoutIndexes.put(2131624355, 86);
    layoutIndexes.put(2131624356, 87);
    layoutIndexes.put(2131624357, 88);
    layoutIndexes.put(2131624358, 89);
    layoutIndexes.put(2131624359, 90);
    layoutIndexes.put(2131624360, 91);
    layoutIndexes.put(2131624361, 92);
    layoutIndexes.put(2131624363, 93);
    layoutIndexes.put(2131624364, 94);
    layoutIndexes.put(2131624365, 95);
    layoutIndexes.put(2131624366, 96);
    layoutIndexes.put(2131624367, 97);
    layoutIndexes.put(2131624368, 98);
    layoutIndexes.put(2131624369, 99);
    layoutIndexes.put(2131624370, 100);
    layoutIndexes.put(2131624371, 101);
    layoutIndexes.put(2131624372, 102);
    layoutIndexes.put(2131624373, 103);
    layoutIndexes.put(2131624374, 104);
    layoutIndexes.put(2131624375, 105);
    layoutIndexes.put(2131624376, 106);
    layoutIndexes.put(2131624377, 107);
    layoutIndexes.put(2131624378, 108);
    layoutIndexes.put(2131624379, 109);
    layoutIndexes.put(2131624380, 110);
    layoutIndexes.put(2131624381, 111);
    layoutIndexes.put(2131624382, 112);
    layoutIndexes.put(2131624383, 113);
    layoutIndexes.put(2131624487, 114);
    layoutIndexes.put(2131624488, 115);
    layoutIndexes.put(2131624489, 116);
    layoutIndexes.put(2131624490, 117);
    layoutIndexes.put(2131624491, 118);
    layoutIndexes.put(2131624492, 119);
    layoutIndexes.put(2131624493, 120);
    layoutIndexes.put(2131624494, 121);
    layoutIndexes.put(2131624495, 122);
    layoutIndexes.put(2131624497, 123);
    layoutIndexes.put(2131624498, 124);
    layoutIndexes.put(2131624499, 125);
    layoutIndexes.put(2131624501, 126);
    layoutIndexes.put(2131624502, 127);
    layoutIndexes.put(2131624503, 128);
    layoutIndexes.put(2131624504, 129);
    layoutIndexes.put(2131624505, 130);
    layoutIndexes.put(2131624506, 131);
    layoutIndexes.put(2131624507, 132);
    layoutIndexes.put(2131624509, 133);
    layoutIndexes.put(2131624513, 134);
    layoutIndexes.put(2131624514, 135);
    layoutIndexes.put(2131624516, 136);
    layoutIndexes.put(2131624520, 137);
    layoutIndexes.put(2131624521, 138);
    layoutIndexes.put(2131624561, 139);
    layoutIndexes.put(2131624568, 140);
    layoutIndexes.put(2131624615, 141);
    layoutIndexes.put(2131624651, 142);
    layoutIndexes.put(2131624660, 143);
    layoutIndexes.put(2131624661, 144);
    layoutIndexes.put(2131624662, 145);
    layoutIndexes.put(2131624663, 146);
    layoutIndexes.put(2131624664, 147);
    layoutIndexes.put(2131624665, 148);
    layoutIndexes.put(2131624666, 149);
    layoutIndexes.put(2131624667, 150);
    layoutIndexes.put(2131624668, 151);
    layoutIndexes.put(2131624669, 152);
    layoutIndexes.put(2131624670, 153);
    layoutIndexes.put(2131624671, 154);
    layoutIndexes.put(2131624672, 155);
    layoutIndexes.put(2131624704, 156);
    layoutIndexes.put(2131624705, 157);
    layoutIndexes.put(2131624707, 158);
    layoutIndexes.put(2131624708, 159);
    layoutIndexes.put(2131624709, 160);
    layoutIndexes.put(2131624711, 161);
    layoutIndexes.put(2131624713, 162);
    layoutIndexes.put(2131624718, 163);
    layoutIndexes.put(2131624719, 164);
    layoutIndexes.put(2131624727, 165);
    layoutIndexes.put(2131624728, 166);
    layoutIndexes.put(2131624732, 167);
    layoutIndexes.put(2131624735, 168);
    layoutIndexes.put(2131624736, 169);
    layoutIndexes.put(2131624737, 170);
    layoutIndexes.put(2131624738, 171);
    layoutIndexes.put(2131624739, 172);
    layoutIndexes.put(2131624741, 173);
    layoutIndexes.put(2131624742, 174);
    layoutIndexes.put(2131624743, 175);
    layoutIndexes.put(2131624744, 176);
    layoutIndexes.put(2131624745, 177);
    layoutIndexes.put(2131624746, 178);
    layoutIndexes.put(2131624747, 179);
    layoutIndexes.put(2131624748, 180);
    layoutIndexes.put(2131624749, 181);
    layoutIndexes.put(2131624750, 182);
    layoutIndexes.put(2131624751, 183);
    layoutIndexes.put(2131624752, 184);
    layoutIndexes.put(2131624753, 185);
    layoutIndexes.put(2131624756, 186);
    // This is the 187th entry, matching the capacity passed to the SparseIntArray, so its arrays
    // never have to grow while this block runs. A new layout needs that capacity raised and index
    // 188. If it goes mid-list instead, every later index shifts by one.
    layoutIndexes.put(2131624757, 187);
  }
}
