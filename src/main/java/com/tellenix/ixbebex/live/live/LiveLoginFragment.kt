/*
 * Shows the live login page in portrait and renders each pageState published by the
 * activity-shared LiveActivityVM. The back button is routed to the activity's back handling, and
 * tapping reload in the page state runs the onErrorReload callback passed to the constructor. The
 * binding is created in onCreateView and wired in onViewCreated.
 */
package com.tellenix.ixbebex.live.live

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.live.databinding.LiveLoginFragmentBinding

class LiveLoginFragment(private val onErrorReload: () -> Unit) : Fragment() {
  private lateinit var binding: LiveLoginFragmentBinding
  private val viewModel: LiveActivityVM by activityViewModels()

  private fun bindViews(binding: LiveLoginFragmentBinding) {
    binding.backButton.setOnClickListener { goBack(it) }
    // The observer is tied to viewLifecycleOwner, so a recreated view subscribes again and updates
    // stop reaching the old binding.
    viewModel.pageState.observe(viewLifecycleOwner) { pageState ->
      renderPageState(binding, pageState)
    }
  }

  private fun goBack(it: View) {
    requireActivity().onBackPressed()
  }

  private fun renderPageState(binding: LiveLoginFragmentBinding, pageState: PageState) {
    binding.pageState.showState(pageState) { onErrorReload() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Portrait is requested on the host activity as soon as this fragment is created, before its
    // view exists.
    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = LiveLoginFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binding happens here and not in onCreateView because viewLifecycleOwner cannot be read until
    // onCreateView has returned.
    bindViews(binding)
  }
}
