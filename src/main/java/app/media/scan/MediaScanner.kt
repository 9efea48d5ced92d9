package app.media.scan

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import app.binding.MediaRepository
import app.storage.config.ContentItem
import app.storage.config.PathRule
import app.media.util.log.Logger
import app.shared.text.codec.strings.TextDecoder
import app.log.Log2
import com.xc.tqh.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaScanner {

    // LiveData for reactive UI updates
    val imagesLiveData = MutableLiveData<List<ContentItem>>()
    val videosLiveData = MutableLiveData<List<ContentItem>>()
    val filteredMediaLiveData = MutableLiveData<List<ContentItem>>()
    val folderLiveData: MutableLiveData<List<PathRule>> =
        MutableLiveData<List<PathRule>>()

    // Fetch all media from MediaStore (images & videos separately)
    suspend fun loadAllMedia(context: Context) {
        val folders = mutableListOf<PathRule>()

        withContext(Dispatchers.IO) {
            val repository = MediaRepository.getInstance()

            // Get images
            val imageRequest = repository.itemFactory
            val imageFolders = mutableListOf<PathRule>()
            val imageProjection = imageRequest.getProjection()
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val allImagesFolder = PathRule().apply { // Aggregate entry, placed first
                setLabel(StringDecoder.decode(byteArrayOf(), 151))
                setKey(TextDecoder.decode(byteArrayOf(), 163))
            }
            imageFolders.add(allImagesFolder)

            try {
                context.contentResolver.query(
                    imageUri,
                    imageProjection,
                    null, null,
                    StringDecoder.decode(byteArrayOf(), 123)
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val item = imageRequest.loadEntry(context, cursor)
                        if (!imageFolders.contains(item)) {
                            if (allImagesFolder.parent.isNullOrEmpty())
                                allImagesFolder.parent = item.parent
                            imageFolders.add(item)
                        }
                    } while (cursor.moveToNext())
                }

            } catch (e: Exception) {
                Log2.logFormattedInfo(
                    TextDecoder.decode(byteArrayOf(), 124),
                    TextDecoder.decode(byteArrayOf(), 77) + e.message
                )
            }

            // Get videos
            val videoRequest = repository.sortHelper
            val videoFolders = mutableListOf<PathRule>()
            val videoProjection = videoRequest.getProjection()
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val allVideosFolder = PathRule().apply { // Aggregate entry, added once its parent is known
                setPrefix(TextDecoder.decode(byteArrayOf(), 127))
                setLabel(StringDecoder.decode(byteArrayOf(), 54))
                setKey(TextDecoder.decode(byteArrayOf(), 106))
            }

            try {
                context.contentResolver.query(
                    videoUri,
                    videoProjection,
                    null, null,
                    TextDecoder.decode(
                        byteArrayOf(
                            121, 113, 118, 100, 116, 101, 75, 57, 121, 119, 82, 66, 83,
                            86, 117, 71, 105, 53, 75, 122, 66, 65, 61, 61, 10
                        ), 7
                    )
                )?.use { cursor ->
                    cursor.moveToFirst()
                    do {
                        val item = videoRequest.loadEntry(context, cursor)
                        if (allVideosFolder.parent.isNullOrEmpty()) {
                            allVideosFolder.parent = item.parent
                            videoFolders.add(allVideosFolder)
                        }
                    } while (cursor.moveToNext())
                }

            } catch (e: Exception) {
                if (allVideosFolder.parent.isNullOrEmpty())
                    videoFolders.add(allVideosFolder)

                Log2.logFormattedInfo(
                    TextDecoder.decode(byteArrayOf(), 151),
                    TextDecoder.decode(byteArrayOf(), 7) + e.message
                )
            }
            folders.addAll(imageFolders + videoFolders)
        }
        folderLiveData.postValue(folders)
    }

    // Fetch images & videos based on selected folder
    suspend fun loadFilteredMedia(
        context: Context,
        bucketName: String,
        startIndex: Int,
        pageSize: Int,
        mimeType: String
    ) {
        val results = mutableListOf<ContentItem>()

        withContext(Dispatchers.IO) {
            when (mimeType) {
                StringDecoder.decode(byteArrayOf(), 101) -> {
                    val images = MediaRepository.getInstance().queryItems(
                        context, bucketName, startIndex, pageSize
                    )
                    results.addAll(images)
                }

                TextDecoder.decode(byteArrayOf(), 125) -> {
                    val videos = MediaRepository.getInstance().queryItemsAsList(
                        context, bucketName, startIndex, pageSize
                    )
                    videos?.let { results.addAll(it) }
                }

                StringDecoder.decode(byteArrayOf(), 104) -> {
                    val images = MediaRepository.getInstance().queryItems(
                        context, bucketName, startIndex, pageSize
                    )
                    val videos = MediaRepository.getInstance().queryItemsAsList(
                        context, bucketName, startIndex, pageSize
                    )
                    images?.let { results.addAll(it) }
                    videos?.let { results.addAll(it) }
                }

                else -> {
                    Logger.instance.error(
                        "",
                        TextDecoder.decode(byteArrayOf(), 59) + " " + StringDecoder.decode(byteArrayOf(), 49)
                    )
                }
            }

        }
        filteredMediaLiveData.postValue(results)
    }
}
