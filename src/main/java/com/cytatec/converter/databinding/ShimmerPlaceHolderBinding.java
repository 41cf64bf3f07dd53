package com.cytatec.converter.databinding;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPlaceHolderBinding implements ViewBinding {
}
