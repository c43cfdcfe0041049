package com.trading.core.ui.databinding.recyclerview

import android.view.LayoutInflater
import javax.inject.Inject
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Provides the custom holder to store the necessary data for the RecylerView item.
 *
 * @property binding The data binding entity [DataBindingUtil] which contains the data and
 * it is linked with the corresponding layout.
 */
public class DataBindingViewHolder<T : ViewDataBinding, in B>(public val binding: T) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The base factory interface used for the creation of the [DataBindingViewHolder] items
     * which are used to bind layouts to the items with corresponding types.
     *
     * @see DefaultCompositeFactory The interface implementation which is the ready for
     * the usage default *Map* based structure.
     */
    public sealed interface CompositeFactory {

        /**
         * Maps an item class to the view type that renders it.
         */
        public fun getViewType(itemClass: Class<*>): Int

        /**
         * Inflates a holder for a view type that getViewType returned.
         */
        public fun createViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<*, *>
    }

    /**
     * The base implementation for the [CompositeFactory] contract.
     * It uses a [Map] of the item classes to their factories for the factories tracking.
     *
     * @param factories A [Map] based collection, which contains for every item [Class] the
     * [Factory] to build the [DataBindingViewHolder].
     */
    public open class DefaultCompositeFactory @Inject constructor(
        protected val factories: Map<Class<*>, @JvmSuppressWildcards Factory>
    ) :
        CompositeFactory {

        /**
         * Looks up the exact class only, so no superclass fallback. An unregistered class throws
         * IllegalArgumentException.
         */
        final override fun getViewType(itemClass: Class<*>): Int =
            requireNotNull(factories[itemClass]) {
                "ViewHolder factory for \"$itemClass\" is not registered."
            }.viewType

        override fun createViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<*, *> {
            // The view type doubles as the layout id to inflate. An unknown type throws
            // NoSuchElementException. The view is not attached because RecyclerView attaches it
            // itself.
            return factories.values.first { it.viewType == viewType }
                .let { factory ->
                    DataBindingViewHolder<ViewDataBinding, Any>(
                        DataBindingUtil.inflate(
                            /* inflater = */ LayoutInflater.from(parent.context),
                            /* layoutId = */ factory.viewType,
                            /* container = */ parent,
                            /* attachToRoot = */ false,
                        )
                    )
                }
        }
    }

    /**
     * Just an extension of the [DefaultCompositeFactory] with support of the view type aliases.
     */
    public class CompositeFactoryWithAliases(
        factories: Map<Class<*>, Factory>
    ) : DefaultCompositeFactory(factories) {

        /**
         * Factories are checked in map iteration order. For each one, its own view type is tried
         * before its aliases, and the first match wins. A matching alias inflates that factory's
         * own layout. getViewType is final and never returns an alias.
         */
        override fun createViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder<*, *> {
            return factories.values.first {
                if (it.viewType == viewType) return@first true

                if (it !is FactoryWithAliases) return@first false

                viewType in it.aliases
            }
                .let { factory ->
                    DataBindingViewHolder<ViewDataBinding, Any>(
                        DataBindingUtil.inflate(
                            /* inflater = */ LayoutInflater.from(parent.context),
                            /* layoutId = */ factory.viewType,
                            /* container = */ parent,
                            /* attachToRoot = */ false,
                        )
                    )
                }
        }
    }

    /**
     * The factory type used for the [RecyclerView] data binding entity creation.
     *
     * @property viewType The view type, which is also the layout ID used to create the data binding entities.
     */
    public open class Factory(
        public val viewType: Int,
    )

    /**
     * Just an extension of the [Factory] with support of the view type aliases.
     */
    public class FactoryWithAliases(
        viewType: Int,
    ) : Factory(viewType) {
        /**
         * Empty by default, which makes this behave like a plain Factory.
         */
        var aliases = intArrayOf()
    }
}
