package com.image.bitmap.io.save

import android.graphics.Bitmap
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import java.io.File
import java.io.FileOutputStream

// Writes the bitmap to the file as PNG and emits the file's path.
class BitmapSaver(private val path: String, private val bitmap: Bitmap) : ObservableOnSubscribe<String> {

    override fun subscribe(emitter: ObservableEmitter<String>) {
        val file = File(path)
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        emitter.onNext(file.absolutePath)
        emitter.onComplete()
    }
}
