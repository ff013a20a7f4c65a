/*
 * Same widget as SingleRowAppWidget, drawn with the white layout.
 */
package com.zennonex.weather

class SingleRowWhiteAppWidget : SingleRowAppWidget(true) {
}
