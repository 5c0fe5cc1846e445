package media

/**
 * One media file found on the device storage, as a MediaStore row would describe it: name "a.jpg",
 * title "a", uri "file:///.../a.jpg", size in bytes, last modification in ms.
 */
data class MediaItem(
    val name: String?,
    val path: String?,
    val mimeType: String?,
    val title: String?,
    val uri: String,
    val size: Long,
    val dateModified: Long,
)
