package com.ralvolin.moov.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.ralvolin.moov.activities.CommonViewModel
import com.ralvolin.moov.base.impl.IActivity

abstract class IFragment<B : ViewBinding> : Fragment(), IActivity {

    val common by activityViewModels<CommonViewModel>()

    private var _binding: B? = null
    /**
     * Valid only between onCreateView and onDestroyView; the non-null assertion throws outside
     * that window.
     */
    val binding get() = _binding!!

    open fun handledBack(): Boolean {
        return false
    }

    abstract fun binding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): B

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = binding(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here lets the view hierarchy be collected while the fragment lives
        // on; reading binding after this point throws.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Clears any loading indicator this fragment raised, so it does not stay on screen after
        // the fragment leaves the foreground.
        loading(false)
    }

    fun Toolbar.setup() {
        setNavigationOnClickListener { toolbarClick() }
        // A null menu item counts as not handled.
        setOnMenuItemClickListener { it?.run { toolbarMenuItemClick(it) } ?: false }
    }

    fun getColor(@ColorRes id: Int): Int {
        return ContextCompat.getColor(requireContext(), id)
    }

    open fun toolbarClick() {
        onBackPress()
    }

    open fun onBackPress() {
        activity?.onBackPressed()
    }

    open fun toolbarMenuItemClick(item: MenuItem): Boolean {
        return false
    }

    override fun loading(isShown: Boolean) {
        (activity as? IActivity)?.loading(isShown)
    }
}
