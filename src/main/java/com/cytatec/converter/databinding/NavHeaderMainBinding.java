package com.cytatec.converter.databinding;

import androidx.viewbinding.ViewBinding;

public final class NavHeaderMainBinding implements ViewBinding {
}
