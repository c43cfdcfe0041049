/*
 * Checks the generated data-binding mapper in three ways. First its lookup tables, which turn
 * layout tags into layout ids and BR ids into property names. Then real inflation through
 * DataBindingUtil, which must yield the typed binding with its views bound. Last, the two failure
 * paths of getDataBinder: a layout id it has no entry for, and a view whose tag names some other
 * layout.
 */
package com.xm.webapp

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.xm.webapp.databinding.HolderQuantityBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    private val mapper = DataBinderMapperImpl()

    @Test
    fun tagsAndBrIdsResolve() {
        assertEquals(R.layout.holder_quantity, mapper.getLayoutId("layout/holder_quantity_0"))
        // Without the trailing "_0" the tag is no key of the mapper, so the lookup gives 0 instead
        // of a layout id.
        assertEquals(0, mapper.getLayoutId("layout/holder_quantity"))
        assertEquals("presenter", mapper.convertBrIdToString(BR.presenter))
        assertEquals("value", mapper.convertBrIdToString(BR.value))
    }

    @Test
    fun inflatingALayoutGivesItsBinding() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<HolderQuantityBinding>(inflater, R.layout.holder_quantity, null, false)
        assertNotNull(binding)
        assertNotNull(binding.quantityView)
    }

    @Test
    fun unknownLayoutGivesNoBindingAndWrongTagThrows() {
        val view = View(ApplicationProvider.getApplicationContext())
        // For this id the mapper gives no binding, and it throws no exception.
        assertNull(mapper.getDataBinder(null, view, 0x7f0e0000))
        view.tag = "layout/other_0"
        try {
            // The id is the known layout, but the view's tag names another one, so the mapper must
            // reject the mismatch; if it returns instead, the next line fails the test.
            mapper.getDataBinder(null, view, R.layout.holder_quantity)
            throw AssertionError("expected IllegalArgumentException")
        } catch (expected: IllegalArgumentException) {
            assertEquals("The tag for holder_quantity is invalid. Received: layout/other_0", expected.message)
        }
    }
}
