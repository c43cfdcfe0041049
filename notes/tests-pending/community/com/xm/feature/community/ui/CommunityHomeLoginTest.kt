// Issue 28: the one case of CommunityHomeLoginTest (src/test/java/com/xm/feature/community/ui) still pending, to go
// back into that class (its helpers, FLAGS and tearDown are there). Session 16 (run alone in a fresh JVM): the story
// panel half passes ("Traders" shown); the Live tab half fails (video-streaming called, the list's adapter holds no
// item, the empty view shows). After other cases in one JVM no story call went out (20:18). See notes/issue-28.md.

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

