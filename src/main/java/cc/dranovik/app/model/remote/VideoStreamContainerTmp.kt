/*
 * Wraps a single RemoteVideoStream in an object with a videoStream field.
 */
package cc.dranovik.app.model.remote

data class VideoStreamContainerTmp(
	val videoStream: RemoteVideoStream
)
