package app.service.registry

import app.article.MediaItem
import app.list.adapter.ItemAdapter
import app.ui.list.imagetext.ImageTextAdapter

/**
 * Can be passed wherever an adapter factory function is expected.
 */
class ServiceRegistrar : () -> ItemAdapter {
  // Builds a fresh adapter with the media item delegate registered.
  override fun invoke(): ItemAdapter = ItemAdapter().apply {
    register(MediaItem::class, ImageTextAdapter())
  }

  companion object {
    /**
     * One shared factory, but every call still builds a separate adapter.
     */
    val instance = ServiceRegistrar()
  }
}
