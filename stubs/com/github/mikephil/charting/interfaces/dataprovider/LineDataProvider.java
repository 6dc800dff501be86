// Stand-in for MPAndroidChart (not served by the registry): LineDataProvider, what a renderer reads from its chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.utils.Transformer;

public interface LineDataProvider {
    m2.e_2 getLineData();

    Transformer getTransformer();
}
