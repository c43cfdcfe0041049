/*
 * Maps each data-binding variable name to the int id that ViewDataBinding.setVariable and the
 * notify calls of observable models take. Every field is a public static final int, so javac
 * copies its value into each class that reads it, and a changed id reaches only classes compiled
 * again. Ids run without gaps from 0 to 258 and no two fields share one, so each id names exactly
 * one variable.
 */
package com.elvivik.socialcloud.uikit.community;

/**
 * Data-binding variable ids (the app's ids, as the app build gives every module). Ids 0..237 are the ones the app's
 * DataBinderMapperImpl.InnerBrLookup names; the ids from 238 on are variables that the code sets
 * or notifies and that no layout of this build binds.
 */
public class BR {
  /**
   * Id 0 is the data-binding library's id for a change to every property:
   * BaseObservable.notifyChange reports it, and a binding given it re-reads all of the model's
   * bound properties.
   */
  public static final int _all = 0;

  public static final int accValBindingModel = 1;

  public static final int action = 2;

  public static final int activated = 3;

  public static final int active = 4;

  public static final int adapter = 5;

  public static final int addBottomSpace = 6;

  public static final int added = 7;

  public static final int additionalUiModel = 8;

  /**
   * amityUser (9), user (224) and userMention (225) are three separate variables; setting one does
   * not set the others.
   */
  public static final int amityUser = 9;

  public static final int avatar = 10;

  public static final int avatarUrl = 11;

  public static final int bannerBindingModel = 12;

  public static final int bgBuy = 13;

  public static final int bgImage = 14;

  public static final int bgSell = 15;

  public static final int bgSpread = 16;

  public static final int bindingModel = 17;

  public static final int bottomClosedOrder = 18;

  public static final int brandDetails = 19;

  public static final int buttonEnabled = 20;

  public static final int buttonText = 21;

  public static final int buy = 22;

  public static final int buyPrice = 23;

  public static final int melteLinListener = 24;

  public static final int chartScreenUiModel = 25;

  public static final int checked = 26;

  public static final int clickListener = 27;

  public static final int closeDate = 28;

  public static final int closePrice = 29;

  public static final int colorBuy = 30;

  /**
   * colorBuy and colorSell, like bgBuy and bgSell, are separate ids, so setting one side of a pair
   * leaves the other side's variable as it was.
   */
  public static final int colorSell = 31;

  public static final int commissions = 32;

  public static final int community = 33;

  public static final int communityCategory = 34;

  public static final int communityMemberShip = 35;

  /**
   * connectionLabel (36) and connectionLabelUM (241) are two variables, and only the first falls
   * within 0 to 237.
   */
  public static final int connectionLabel = 36;

  public static final int currentRate = 37;

  public static final int currentRateStyle = 38;

  public static final int data = 39;

  public static final int date = 40;

  public static final int dateFillColor = 41;

  public static final int dealId = 42;

  public static final int delete = 43;

  public static final int description = 44;

  public static final int disable = 45;

  public static final int drawingType = 46;

  public static final int editMode = 47;

  public static final int editTextEnabled = 48;

  public static final int edited = 49;

  public static final int editorActionListener = 50;

  /**
   * community (33) and ekoCommunity (51) are different variables with different ids.
   */
  public static final int ekoCommunity = 51;

  public static final int empty = 52;

  public static final int emptyStatePresenter = 53;

  public static final int emptyStateUiModel = 54;

  /**
   * enable, enabled and disable are three names with three ids, so a layout's variable is reached
   * only through the id of its exact name.
   */
  public static final int enable = 55;

  public static final int enabled = 56;

  public static final int error = 57;

  public static final int errorMessage = 58;

  public static final int errorPresenter = 59;

  public static final int errorStatePresenter = 60;

  /**
   * emptyStateUiModel and errorStateUiModel, 54 and 61, are apart from emptyState and errorState,
   * 242 and 243; only the first pair falls within 0 to 237.
   */
  public static final int errorStateUiModel = 61;

  public static final int estimatedPnL = 62;

  public static final int estimatedProfitLoss = 63;

  public static final int estimatedProfitLossColor = 64;

  public static final int estimatedProfitLossText = 65;

  public static final int estimatedProfitLossVisibility = 66;

  /**
   * The ordinal words give no order to the numbers. firstOpenOrder is 67, secondOpenOrder 173,
   * thirdOpenOrder 208 and fourthOpenOrder 73, and the pending orders run 68, 174, 209 and 74. The
   * nth order's id therefore cannot be worked out from the first one's, and each is named
   * directly.
   */
  public static final int firstOpenOrder = 67;

  public static final int firstPendingOrder = 68;

  public static final int focusChangeListener = 69;

  public static final int followStatus = 70;

  public static final int footerBindingModel = 71;

  public static final int formattedValue = 72;

  public static final int fourthOpenOrder = 73;

  public static final int fourthPendingOrder = 74;

  public static final int hasError = 75;

  public static final int hasRemoveAction = 76;

  public static final int hasStopLoss = 77;

  public static final int hasTakeProfit = 78;

  /**
   * headerBindingModel, headerType and headerValue (79 to 81) fall within 0 to 237, while header
   * and headerViewModel (244, 245) fall beyond it.
   */
  public static final int headerBindingModel = 79;

  public static final int headerType = 80;

  public static final int headerValue = 81;

  public static final int hideTrader = 82;

  public static final int highSpread = 83;

  public static final int highlightedText = 84;

  public static final int hint = 85;

  public static final int hintMessage = 86;

  public static final int hintVisibility = 87;

  public static final int iconRes = 88;

  public static final int id = 89;

  public static final int image = 90;

  public static final int inEditMode = 91;

  public static final int inputFilters = 92;

  public static final int insetSeparator = 93;

  public static final int isBanned = 94;

  /**
   * Each is-prefixed name is its own variable id; isCheck (95) has no tie to checked (26).
   */
  public static final int isCheck = 95;

  public static final int isCommunity = 96;

  public static final int isFailed = 97;

  public static final int isGlobalBan = 98;

  public static final int isJoined = 99;

  public static final int isModerator = 100;

  public static final int isMyUser = 101;

  public static final int isReplyComment = 102;

  public static final int isSelf = 103;

  public static final int isSender = 104;

  public static final int isUserReal = 105;

  public static final int layoutVisibility = 106;

  /**
   * leftDrawable 107 and rightDrawable 168, leftString 108 and rightString 169: each side has its
   * own id, and rightStringActive (170) has no left counterpart in this table.
   */
  public static final int leftDrawable = 107;

  public static final int leftString = 108;

  public static final int limitType = 109;

  public static final int listener = 110;

  public static final int liveChatNotification = 111;

  public static final int loading = 112;

  public static final int lonPressListener = 113;

  public static final int lowSpread = 114;

  public static final int marketBannerBindingModel = 115;

  public static final int marketClosed = 116;

  public static final int marketOpen = 117;

  public static final int maxQuantity = 118;

  public static final int maxValue = 119;

  public static final int menuItem = 120;

  public static final int minValue = 121;

  public static final int model = 122;

  public static final int modifyAllowed = 123;

  public static final int moreIndicators = 124;

  public static final int myCommunityViewModel = 125;

  public static final int name = 126;

  public static final int numOfActive = 127;

  public static final int numOfDecimals = 128;

  public static final int numOfOpenOrders = 129;

  public static final int numOfOrders = 130;

  public static final int numOfPendingOrders = 131;

  public static final int onClickButton = 132;

  public static final int onEditorActionListener = 133;

  public static final int openPrice = 134;

  public static final int option = 135;

  public static final int orderId = 136;

  public static final int orderInfo = 137;

  public static final int orderModel = 138;

  public static final int orderPrice = 139;

  public static final int orderTime = 140;

  public static final int orderTraderId = 141;

  public static final int orderType = 142;

  public static final int ordersVisible = 143;

  public static final int pairedSymbol = 144;

  public static final int position = 145;

  public static final int postCount = 146;

  public static final int presenter = 147;

  public static final int price = 148;

  public static final int priceIsSubElement = 149;

  public static final int priceStyle = 150;

  public static final int profit = 151;

  public static final int profitLoss = 152;

  public static final int profitStyle = 153;

  public static final int profitType = 154;

  public static final int quantity = 155;

  public static final int quantityAmount = 156;

  public static final int quantityAsText = 157;

  public static final int quantityLabel = 158;

  public static final int quantitySelectorEnabled = 159;

  public static final int quantityVolume = 160;

  public static final int readOnly = 161;

  public static final int reason = 162;

  public static final int reasonVisible = 163;

  public static final int removeButtonState = 164;

  public static final int removeOptionVisible = 165;

  public static final int replyingToUser = 166;

  public static final int reqInfoBindingModel = 167;

  public static final int rightDrawable = 168;

  public static final int rightString = 169;

  public static final int rightStringActive = 170;

  /**
   * riskWarningBindingModel (171) and riskWarningViewModel (250) are distinct ids, and code that
   * sets or notifies the second uses one from the upper block.
   */
  public static final int riskWarningBindingModel = 171;

  /**
   * screenPresenter (172) and screenVM (251) are separate variables, the second from the upper
   * block.
   */
  public static final int screenPresenter = 172;

  public static final int secondOpenOrder = 173;

  public static final int secondPendingOrder = 174;

  public static final int selectBrandField = 175;

  public static final int selected = 176;

  public static final int selectedPosition = 177;

  public static final int sell = 178;

  public static final int sellPrice = 179;

  public static final int shortDisclaimerBindingModel = 180;

  public static final int shortDisclaimerPresenter = 181;

  public static final int showCurrentRate = 182;

  public static final int showFeedAction = 183;

  public static final int showLabel = 184;

  public static final int showLoadingComment = 185;

  public static final int showPnL = 186;

  public static final int showReplying = 187;

  public static final int showReplyingTo = 188;

  public static final int showShareButton = 189;

  public static final int showViewRepliesButton = 190;

  public static final int spinnerOptions = 191;

  public static final int spread = 192;

  public static final int spreadPercentage = 193;

  public static final int spreadPositive = 194;

  public static final int status = 195;

  public static final int step = 196;

  public static final int stopLoss = 197;

  public static final int style = 198;

  public static final int subTitle = 199;

  public static final int subValue = 200;

  /**
   * Names are case-sensitive: subTitle is 199 and subtitle is 201, two variables, so a layout
   * declaring one is not reached through the other's id.
   */
  public static final int subtitle = 201;

  public static final int swaps = 202;

  public static final int switchTitle = 203;

  public static final int symbol = 204;

  public static final int symbolName = 205;

  public static final int symbolState = 206;

  public static final int takeProfit = 207;

  public static final int thirdOpenOrder = 208;

  public static final int thirdPendingOrder = 209;

  public static final int time = 210;

  public static final int timeStamp = 211;

  public static final int timezone = 212;

  public static final int title = 213;

  public static final int toolbarUiModel = 214;

  public static final int topClosedOrder = 215;

  public static final int tradeId = 216;

  public static final int trader = 217;

  public static final int traderViewPresenter = 218;

  /**
   * traderViewViewModel (219) and traderViewModel (256) differ by one word and name different
   * variables.
   */
  public static final int traderViewViewModel = 219;

  public static final int tradingModeString = 220;

  public static final int type = 221;

  public static final int uiModel = 222;

  public static final int uplDocsBindingModel = 223;

  public static final int user = 224;

  public static final int userMention = 225;

  public static final int value = 226;

  public static final int viewModel = 227;

  public static final int viewState = 228;

  public static final int visibilityDescription = 229;

  public static final int visible = 230;

  public static final int vm = 231;

  public static final int vmAudioMsg = 232;

  public static final int vmImageMessage = 233;

  public static final int vmTextMessage = 234;

  public static final int volume = 235;

  public static final int volumeLabel = 236;

  public static final int xmAdapter = 237;

  /**
   * ViewDataBinding.setVariable returns false for an id a binding does not declare, so passing
   * activity or any id from here up to 258 to this build's bindings sets nothing.
   */
  public static final int activity = 238;

  public static final int chip = 239;

  /**
   * clickable (240) is apart from clickListener (27) and onClickButton (132); only the last two
   * fall within 0 to 237.
   */
  public static final int clickable = 240;

  public static final int connectionLabelUM = 241;

  public static final int emptyState = 242;

  public static final int errorState = 243;

  public static final int header = 244;

  public static final int headerViewModel = 245;

  public static final int icon = 246;

  public static final int isLiveSettings = 247;

  /**
   * orderPresenter (248) and orderScreenPresenter (249) are distinct from orderModel (138) and
   * orderInfo (137).
   */
  public static final int orderPresenter = 248;

  public static final int orderScreenPresenter = 249;

  public static final int riskWarningViewModel = 250;

  public static final int screenVM = 251;

  public static final int sortOrder = 252;

  public static final int splashScreenViewModel = 253;

  public static final int stateViewUm = 254;

  /**
   * toolbar (255) is a different variable from toolbarUiModel (214).
   */
  public static final int toolbar = 255;

  public static final int traderViewModel = 256;

  public static final int transaction = 257;

  /**
   * vM differs from vm (231) only by case, and from viewModel (227) and screenVM (251) by name.
   * Its 258 is the largest id here, so the table holds 259 ids, counting _all.
   */
  public static final int vM = 258;
}
