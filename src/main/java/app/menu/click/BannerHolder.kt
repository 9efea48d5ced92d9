package app.menu.click

interface BannerHolder {
    fun cancel()
}
