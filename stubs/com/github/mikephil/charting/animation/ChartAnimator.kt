// Stand-in for MPAndroidChart (not served by the registry): ChartAnimator, the type the chart's code uses as j2.a_2.
package com.github.mikephil.charting.animation

typealias ChartAnimator = j2.a_2
