package app.media.scan

import android.content.Context

suspend fun loadAllPages(viewModel: ImportViewModel, ctx:Context ){

       viewModel.importer.loadAllMedia( ctx)
}
