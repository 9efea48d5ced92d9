package app.media.scan

import android.content.Context

suspend fun loadFilteredPage(
    viewModel: ImportViewModel,
    ctx: Context,
    prefix: String,
    recycledCategoryId: Int,
    pageSize: Int,
    offset: String
) {

    viewModel.importer
        .loadFilteredMedia(ctx, prefix, recycledCategoryId, pageSize, offset)
}
