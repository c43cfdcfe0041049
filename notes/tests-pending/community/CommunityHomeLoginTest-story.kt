// Issue 28: the story panel's case of CommunityHomeLoginTest (src/test/java/com/xm/feature/community/ui), to go back
// into that class after its first @Test method (its helpers, FLAGS and tearDown are there) once Compose's cross-test
// cause is mended (notes/issue-26.md, issue 32's helper). Session 17: it passes alone (first in the JVM); in the class it
// runs first (method order) and the bell case after it then fails (the history never shows its composed rows).

    @Test
    fun withTheStoryFlagOnTheFeedShowsTheStoryPanelOfACommunityJoined() {
        System.setProperty("community_story", "true")
        val activity = openCommunityTab("reader@example.com") {
            seedMember(it)
            session.store.stories.add("c1", "u2")
        }

        idleUntil { activity.node("Traders") != null }
        assertTrue(activity.node("Traders") != null)
    }
