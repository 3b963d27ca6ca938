package cc.dranovik.common.permissions

/**
 * Launch counts are stored at denial and subtracted later, so values should only grow.
 */
interface TotalAppLaunchProvider {
    /**
     * return the total number that the app is launch
     */
    fun getAppLaunchNumber(): Long
}
