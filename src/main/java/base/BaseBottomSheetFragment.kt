package base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The club app's bottom sheets. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment()
