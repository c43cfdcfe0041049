// Issue 28: the one case of CommunityHomeLoginTest (src/test/java/com/xm/feature/community/ui) still pending, to go
// back into that class (its helpers, FLAGS and tearDown are there). It fails: in the 20:18 run no story-target or
// stream call reached the social stand-in (the panel's fetch never ran), so "Traders" never showed; the Live tab's
// titles were not reached. Cause not found (notes/issue-28.md).

    @Test
    fun withTheFlagsOnTheFeedShowsTheStoryPanelAndTheLiveTabTheStreamsTitles() {
        System.setProperty("community_story", "true")
        System.setProperty("community_show_lives_tab", "true")
        val activity = openCommunityTab("viewer@example.com") {
            seedMember(it)
            session.store.stories.add("c1", "u2")
            session.store.stories.addStream("Market open", "u2", description = "Gold and oil")
        }
        val tab = activity.communityTab()

        idleUntil { activity.node("Traders") != null }
        assertTrue(activity.node("Traders") != null)

        tab.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idleUntil { tab.findText("Market open\n\nGold and oil") != null }
        assertTrue(tab.findText("Market open\n\nGold and oil")!!.isShown)
    }

