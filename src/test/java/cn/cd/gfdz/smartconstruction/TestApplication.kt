package cn.cd.gfdz.smartconstruction

/**
 * BaseApplication for the tests: Robolectric calls onTerminate after every test, and
 * BaseApplication's ends the process there.
 */
class TestApplication : BaseApplication() {
    override fun onTerminate() {}
}
