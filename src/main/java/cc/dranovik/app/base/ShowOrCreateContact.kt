/*
 * Opens the system show-or-create-contact screen, prefilled from the command. handleCommand
 * fetches the photo with Picasso on the IO scheduler, compresses it to JPEG and switches to the
 * main thread. There send builds and starts the contacts intent. If the photo fails, send still
 * runs, just without image data.
 */
package cc.dranovik.app.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Toast

import cc.dranovik.app.R
import cc.dranovik.common.architecture.Navigator

import com.squareup.picasso.Picasso

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.ByteArrayOutputStream

data class ShowOrCreateContact(
    val name: String,
    val phone: String,
    val email: String,
    val company: String?,
    val position: String?,
    val photo: String?
) : Action() {


    companion object {
        fun handleCommand(activity: Activity, option: Navigator.Options, vararg data: Any?) {
            option.getCommand(data)?.let { command ->
                if (command is ShowOrCreateContact) {
                    // Each run emits either the JPEG bytes or an error, so send is reached once
                    // per command.
                    Flowable.unsafeCreate<ByteArray> { subscriber ->
                        try {
                            // Picasso's get() loads synchronously, which is why the work is
                            // subscribed on the IO scheduler.
                            val bitmap = Picasso.with(activity)
                                .load(command.photo)
                                .get() ?: throw IllegalStateException("No photo loaded")

                            val stream = ByteArrayOutputStream()
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                            val image = stream.toByteArray()
                            subscriber.onNext(image)
                        } catch (e: Exception) {
                            subscriber.onError(e)
                        }

                    }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError {
                            // Without the photo the contact screen is still opened
                            send(activity, command)
                        }.doOnNext { bitmapData ->
                            send(activity, command, bitmapData)

                        }
                        .subscribe({ }, { })

                }
            }
        }

        private fun send(
            activity: Activity,
            command: ShowOrCreateContact,
            bitmapData: ByteArray? = null
        ) {
            try {
                // The phone number is passed as a tel: URI, which the contacts screen uses to look
                // up or seed the contact.
                val intent = Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel: ${command.phone}"))
                if (bitmapData != null) {
                    // The photo travels as one Data row whose MIME type marks it as a photo,
                    // inside the Insert.DATA list.
                    val contentValues = ContentValues()
                    contentValues.put(ContactsContract.CommonDataKinds.Photo.PHOTO, bitmapData)
                    contentValues.put(
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Photo.CONTENT_ITEM_TYPE
                    )
                    intent.putParcelableArrayListExtra(
                        ContactsContract.Intents.Insert.DATA,
                        arrayListOf(contentValues)
                    )
                }
                intent.putExtra(ContactsContract.Intents.Insert.NAME, command.name)
                intent.putExtra(ContactsContract.Intents.Insert.EMAIL, command.email)
                // Company and job title are added only when present; name and email are always
                // set.
                command.company?.let {
                    intent.putExtra(ContactsContract.Intents.Insert.COMPANY, it)
                }
                command.position?.let {
                    intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, it)
                }
                // Forces the create path instead of prompting first when no contact matches.
                intent.putExtra(ContactsContract.Intents.EXTRA_FORCE_CREATE, true)

                activity.startActivity(
                    intent
                )
            } catch (e: ActivityNotFoundException) {
                // With no app to handle the intent, the user sees a toast instead of a crash.
                Toast.makeText(activity, R.string.couldnt_start_screen, Toast.LENGTH_LONG).show()

            }

        }
    }
}
