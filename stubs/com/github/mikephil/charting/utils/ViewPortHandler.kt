// Stand-in for MPAndroidChart (not served by the registry): ViewPortHandler, the type the chart's code uses as t2.f_2.
package com.github.mikephil.charting.utils

typealias ViewPortHandler = t2.f_2
