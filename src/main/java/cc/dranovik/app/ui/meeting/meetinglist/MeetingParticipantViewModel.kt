/*
 * Supplies bindable values for a stacked group of participant photos built from userPhotoUrls: up
 * to four photo slots, the size of the first one, their visibilities and an overflow counter. Each
 * getter is computed when read, and userPhotoUrls raises no change notification, so the binding
 * must run again after the list changes.
 */
package cc.dranovik.app.ui.meeting.meetinglist

import android.view.View
import androidx.databinding.Bindable
import cc.dranovik.app.DataManager
import cc.dranovik.app.R
import cc.dranovik.common.viewmodels.BaseViewModel

class MeetingParticipantViewModel(val dataManager: DataManager?): BaseViewModel() {


    var userPhotoUrls: List<String> = listOf()

    /**
     * Uses the 52-size dimension for a single photo and the icon size otherwise; null when no
     * DataManager was given.
     */
    @get:Bindable
    val firstPhotoViewSize: Int?
        get() {
            return when {
                userPhotoUrls.size == 1 -> {
                    dataManager?.getDimensionInInt(R.dimen.image_size_52)
                }
                else -> {
                    dataManager?.getDimensionInInt(R.dimen.icon_size)
                }
            }

        }

    @get:Bindable
    val firstPhotoViewImage: String
        get() {

            return if(userPhotoUrls.isNotEmpty()){
                userPhotoUrls[0]
            } else {""}

        }

    /**
     * lastIndex is size - 1, so the second photo needs at least two URLs; an empty slot gets an
     * empty string.
     */
    @get:Bindable
    val secondPhotoViewImage: String
        get() {

            return if(0 < userPhotoUrls.lastIndex){
                userPhotoUrls[1]
            } else {""}

        }

    @get:Bindable
    val thirdPhotoViewImage: String
        get() {

            return if(1 < userPhotoUrls.lastIndex){
                userPhotoUrls[2]
            }else {""}

        }

    @get:Bindable
    val fourthPhotoViewImage: String
        get() {

            return if(2 < userPhotoUrls.lastIndex){
                userPhotoUrls[3]
            } else {""}

        }

    @get:Bindable
    val secondPhotoViewVisibility: Int
        get() {

            return if(0 < userPhotoUrls.lastIndex){
                View.VISIBLE
            } else {View.GONE}

        }

    @get:Bindable
    val thirdPhotoViewVisibility: Int
        get() {

            return if(1 < userPhotoUrls.lastIndex){
                View.VISIBLE
            } else {View.GONE}

        }

    /**
     * Visible only with exactly four URLs; with five or more the counter is shown instead.
     */
    @get:Bindable
    val fourthPhotoViewVisibility: Int
        get() {

            return if(3 == userPhotoUrls.lastIndex){
                View.VISIBLE
            } else {View.GONE}

        }

    @get:Bindable
    val counterViewVisibility: Int
        get() {

            return if(3 < userPhotoUrls.lastIndex){
                View.VISIBLE
            } else {View.GONE}

        }

    /**
     * Only displayed while counterViewVisibility is VISIBLE; for example, six URLs give three
     * photos plus "+3".
     */
    @get:Bindable
    val counterViewText: String
        get() {

            return "+"+(userPhotoUrls.size-3)

        }

}
