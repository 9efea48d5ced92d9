/*
 * Searches the items from ApkScanner for the first whose subtitle equals key, stores it in the
 * owner's pendingResult, reports its title joined with a decoded suffix, and returns whether any
 * match was found.
 */
package app.delay.task

import app.article.MediaItem
import app.codec.StringDecoder
import app.crypto.ApkScanner

class ItemMatchLambda(private val owner: StartupPageProvider, private val key: String) {

   fun invokeSuspend(): Boolean {
      val items: List<MediaItem> = ApkScanner.instance.listApks()
      var match: MediaItem? = null
      var found = false

      for (candidate in items) {
         if (candidate.subtitle == key) {
            match = candidate
            found = true
            break
         }
      }

      match?.let { item ->
         owner.pendingResult.set(item)

         // the item title followed by an encoded suffix
         owner.reporter().report(item.title + StringDecoder.decode(byteArrayOf(67, 55, 119, 77, 53, 69, 76, 49, 68, 119, 101, 105, 55, 119, 61, 61, 10), 231))
      }

      // False when the list is empty or no subtitle matches, in which case nothing is stored or
      // reported.
      return found
   }
}
