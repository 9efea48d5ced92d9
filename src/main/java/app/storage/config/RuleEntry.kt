package app.storage.config

/** 规则项 */
class RuleEntry(@JvmField var rule: ContentItem,
                @JvmField var enabled: Boolean = true)
