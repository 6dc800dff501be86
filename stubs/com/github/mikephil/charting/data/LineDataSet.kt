// Stand-in for MPAndroidChart (not served by the registry): LineDataSet, the type the chart's code uses as m2.f_2.
package com.github.mikephil.charting.data

typealias LineDataSet = m2.f_2
