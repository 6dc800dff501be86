package prediction

import java.io.Serializable

/**
 * A span of prices (or of buy-price multipliers while predicting). offset is taken off a bound
 * after it is rounded to a whole price.
 */
data class PriceRange @JvmOverloads constructor(
    @JvmField val low: Float,
    @JvmField val high: Float,
    @JvmField val offset: Int = 0
) : Serializable {
    /** Bit 4 of mask leaves offset at its default of 0. */
    constructor(low: Float, high: Float, offset: Int, mask: Int) : this(low, high, if (mask and 4 != 0) 0 else offset)
}
