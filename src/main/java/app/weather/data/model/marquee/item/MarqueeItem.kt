package app.weather.data.model.marquee.item

class MarqueeItem(val text: CharSequence)
