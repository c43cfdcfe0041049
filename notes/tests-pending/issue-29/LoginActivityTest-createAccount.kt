// LoginActivityTest's create-account case (issue 29), out of the suite while it fails: the header's create-account
// image reaches the app (URL information fetched) but the real-account form is never asked for (notes/issue-29.md).
    @Test
    fun createAccountOpensTheAccountWizard() {
        backend.store.remoteForms.seed(
            "/users/v2/registration/profile/account/real",
            """{"sections":[{"pages":[{"rows":[{"elements":[{"type":"email","name":"email","label":"E-mail","grid":12}]}]}]}]}""",
            visitors = true,
        )
        val screen = openLogIn()

        val root = screen.window.decorView.all().filterIsInstance<ViewRootForTest>().single()
        val image = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).single { node ->
            node.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        image.config[SemanticsActions.OnClick].action!!.invoke()

        val opened = screen.opened()
        assertTrue(backend.calls.toString(), backend.calls.contains("GET /users/v2/registration/profile/account/real/mobile"))
        assertEquals(AccountCreationActivity::class.java.name, opened?.component?.className)
    }

