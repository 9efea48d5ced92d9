/*
 * An empty final class with no fields or methods.
 */
package com.tool.calendar.data.entity;

public final class LuckEntity {
}
