// Stand-in for MPAndroidChart (not served by the registry): ILineDataSet, the type the chart's code uses as q2.e_2.
package com.github.mikephil.charting.interfaces.datasets

typealias ILineDataSet = q2.e_2
