/*
 * Declares an empty subclass of AnalyticsBase that adds no members or behavior.
 */
package com.daldavel.stats

import com.talmetec.AnalyticsBase

class CompatBase : AnalyticsBase() {
}
