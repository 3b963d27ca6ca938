/*
 * Callbacks a host activity implements so the report-or-block sheet can forward button taps.
 */
package cc.dranovik.app.ui.activities.blockedusers

import cc.dranovik.app.ui.activities.attendedetails.IUserDetails

interface ReportOrBlock {

    fun onClickedReportUser()

    fun onClickedBlockUser()

}
