/*
 * Declares a widget provider that reuses DaysWeatherAppWidget, passing true.
 */
package com.zennonex.weather

class WhiteDaysWeatherAppWidget : DaysWeatherAppWidget(true)
