package app.crypto2

class DisplayConfig {
    var isAudit: Boolean = false
        private set
}
