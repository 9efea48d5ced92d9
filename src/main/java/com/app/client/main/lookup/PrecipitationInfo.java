/*
 * Final class with no members; instances carry no data.
 */
package com.app.client.main.lookup;

public final class PrecipitationInfo {
}
