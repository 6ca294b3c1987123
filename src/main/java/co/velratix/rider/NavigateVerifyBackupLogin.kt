package co.velratix.rider

class NavigateVerifyBackupLogin(private val navController: b8.q_2) : Function1<String, Unit> {

    override fun invoke(emailArg: String) {
        androidx.navigation.e_2.q(this.navController, "verifyBackupLogin/${emailArg}", null, 6)
        return
    }
}
