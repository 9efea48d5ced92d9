/*
 * Holds the Gson-mapped body of an attribution response: an optional info object whose fields take
 * their JSON key names from the annotations.
 */
package api.model

import com.google.gson.annotations.SerializedName as JsonKey

class AdResponse {
    @JsonKey("info")
    var info: AdInfo? = null
        private set

    class AdInfo {
        @JsonKey("result")
        var result: String = ""

        /**
         * Like the fields below, this keeps its empty-string default when the key is missing from
         * the JSON, because the no-argument constructor runs the initializers before Gson fills
         * fields.
         */
        @JsonKey("spreadurl")
        private var spreadUrl: String = ""

        @JsonKey("spreadname")
        private var spreadName: String = ""

        @JsonKey("channel")
        private var channel: String = ""

        @JsonKey("clicktime")
        private var clickTime: String = ""

        @JsonKey("ua")
        private var ua: String = ""

        @JsonKey("uip")
        private var uip: String = ""

        @JsonKey("planid")
        private var planId: String = ""

        @JsonKey("groupid")
        private var groupId: String = ""

        @JsonKey("csite")
        private var cSite: String = ""

        @JsonKey("ctype")
        private var cType: String = ""

        @JsonKey("creativeid")
        private var creativeId: String = ""

        @JsonKey("subchannel")
        private var subChannel: String = ""

        @JsonKey("planname")
        private var planName: String = ""

        @JsonKey("groupname")
        private var groupName: String = ""

        @JsonKey("creativename")
        private var creativeName: String = ""

        @JsonKey("vid")
        private var vid: String = ""

        @JsonKey("accountid")
        private var accountId: String = ""
    }
}
