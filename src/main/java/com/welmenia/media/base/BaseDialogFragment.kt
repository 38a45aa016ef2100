package com.welmenia.media.base

import androidx.appcompat.app.AppCompatDialogFragment

/**
 * DialogFragment基类
 */
open class BaseDialogFragment : AppCompatDialogFragment()
