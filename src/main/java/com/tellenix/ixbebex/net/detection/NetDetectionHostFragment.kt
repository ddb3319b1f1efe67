/*
 * Runs and displays the check for one host. Its arguments (host, url, position) feed a
 * HostViewModel factory. The view shows either a start button or a progress bar, following the
 * model's running flag, along with its log text. Build it with newInstance so the arguments exist
 * before the view model is first read.
 */
package com.tellenix.ixbebex.net.detection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.databinding.NetDetectionHostFragmentBinding

class NetDetectionHostFragment : Fragment(R.layout.net_detection_host_fragment) {


    /**
     * Missing arguments fall back to an empty host and url and to position 0. The factory runs
     * only on first access, which is in onViewCreated.
     */
    private val viewModel: HostViewModel by viewModels {
        HostViewModel.HostViewModelFactory(
            requireActivity().application,
            arguments?.getString("host") ?: "",
            arguments?.getString("url") ?: "",
            arguments?.getInt("position") ?: 0
        )
    }

    /**
     * Assigned in onViewCreated before any observer is registered, so the update callbacks never
     * see it uninitialized.
     */
    private lateinit var binding: NetDetectionHostFragmentBinding


    private fun onStartClick(view: View) {
        viewModel.start()
    }

    /**
     * The button and spinner are exclusive: while a check runs, only the spinner shows.
     */
    private fun updateRunning(running: Boolean) {
        binding.startButton.isVisible = !running
        binding.progressBar.isVisible = running
    }

    private fun updateText(log: String) {
        binding.text.text = log
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NetDetectionHostFragmentBinding.bind(view)
        binding.startButton.setOnClickListener(this::onStartClick)
        binding.progressBar.isIndeterminate = true
        viewModel.running.observe(viewLifecycleOwner, this::updateRunning)
        viewModel.log.observe(viewLifecycleOwner, this::updateText)
        // A check starts every time the view is created, not only on a button press, so a
        // recreated view calls start again on the same view model.
        viewModel.start()
    }

    companion object {
        fun newInstance(host: String, url: String, position: Int): NetDetectionHostFragment {
            return NetDetectionHostFragment().apply {
                arguments = bundleOf("host" to host, "url" to url, "position" to position)
            }
        }
    }
}
