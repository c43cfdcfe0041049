
    /** What the screen's Compose views show, laid out as frames pass (as Compose's test rule does it): their merged semantics nodes. */
    private fun laidOut(activity: android.app.Activity): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun android.view.View.views(): List<android.view.View> =
            listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())
        fun androidx.compose.ui.semantics.SemanticsNode.tree(): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(this) + children.flatMap { it.tree() }
        return activity.window.decorView.views().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
            .onEach { @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class) it.measureAndLayoutForTest() }
            .flatMap { it.semanticsOwner.rootSemanticsNode.tree() }
    }

    /** The node that shows [text] with a size (the user sees it), once it does; tapped when it can be. */
    private fun seen(activity: android.app.Activity, text: String, tap: Boolean = false) {
        val onClick = androidx.compose.ui.semantics.SemanticsActions.OnClick
        fun androidx.compose.ui.semantics.SemanticsNode.shows() = size.width > 0 && (!tap || config.contains(onClick)) &&
            config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().any { text in it.text }
        AppAgainstBackend.idleUntil { laidOut(activity).any { it.shows() } }
        val node = laidOut(activity).firstOrNull { it.shows() }
            ?: throw AssertionError("'$text' is not seen; shown: " + laidOut(activity).map { "${it.config} ${it.size}" })
        if (tap) node.config[onClick].action!!.invoke()
    }

    @Test
    fun theLandingPageShowsThePromotionWithItsActionAndATappedMoverOpensItsChart() {
        backend.store.addPromo("Spring bonus", null, "Claim now", "register", null, visitors = false)
        // a riser and a faller: the page shows the big movers with both
        backend.store.symbol("EURUSD")!!.let { it.bid = it.openBid * 1.02 }
        backend.store.addSymbol("GBPUSD", "Pound vs US Dollar", 5, 100_000.0, "Forex", 1.25).let { it.bid = it.openBid * 0.97 }
        logIn("movers@example.com")
        val activity = startHome()
        // the percent format of the movers' bars (the app's start readies it on a device)
        com.trading.core.util.GlobalEnvironment.instance.updateLocale()

        seen(activity, "Spring bonus")
        seen(activity, "Claim now")
        seen(activity, "EURUSD", tap = true)

        AppAgainstBackend.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chart = shadowOf(activity).nextStartedActivity
        assertEquals(com.xm.webapp.activities.ChartScreen::class.java.name, chart.component?.className)
        assertEquals("EURUSD", chart.getStringExtra(com.xm.webapp.activities.ChartScreen.argSymbolKey))
    }
