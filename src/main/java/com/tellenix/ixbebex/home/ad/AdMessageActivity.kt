/*
 * Shows the full list of ads and opens the matching dialog when one is tapped. On create it wires
 * pull-to-refresh, the list and the page-state view to AdMessageVM, then asks it to load. The view
 * model pushes a page state and the list through LiveData, which this screen observes. Dialogs
 * opened from list items are dismissed when the screen is destroyed.
 */
package com.tellenix.ixbebex.home.ad

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.view.pagestate.PageState
import com.tellenix.ixbebex.databinding.ActivityAdMessageBinding
import com.tellenix.ixbebex.push.toMessage

class AdMessageActivity : AppCompatActivity() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AdMessageActivity::class.java))
        }
    }

    private val viewModel by viewModels<AdMessageVM>()
    /**
     * Created per activity, so its dialogs hold this activity as context; onDestroy closes them.
     */
    private val dialogManager = AdDialogManager()

    private val binding by lazy { ActivityAdMessageBinding.inflate(layoutInflater) }
    private val adapter by lazy {
        AdMessageAdapter { ad -> dialogManager.show(this, ad.toMessage()) }
    }

    private fun ActivityAdMessageBinding.init() {

        refreshLayout.setOnRefreshListener {
            viewModel.getAllAdMessage()
        }

        recyclerView.layoutManager = LinearLayoutManager(this@AdMessageActivity)
        recyclerView.adapter = adapter
        // Every state except loading ends the pull-to-refresh animation, so a refresh started by
        // the user keeps spinning until the result arrives.
        viewModel.pageState.observe(this@AdMessageActivity) { pageState ->
            if (pageState !is PageState.LoadingState) { //加载中态下不关闭
                refreshLayout.finishRefresh()
            }
            // The retry action in the state view reloads the same full list as a pull-to-refresh.
            pageStateView.showState(pageState) {
                viewModel.getAllAdMessage()
            }
        }

        viewModel.adList.observe(this@AdMessageActivity) { list ->
            adapter.setNewData(list)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.init()
        // Runs after the observers are attached, so the first loading state is already seen by the
        // page-state view.
        viewModel.getAllAdMessage()
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogManager.dismissAll()
    }
}
