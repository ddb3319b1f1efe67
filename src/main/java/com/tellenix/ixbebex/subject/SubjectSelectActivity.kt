/*
 * Runs the subject selection screen. The category list drives the selected category in
 * SubjectViewModel, which the subject list fragment observes. Picking a subject, pressing skip or
 * pressing back all go through navigateNext. navigateNext makes sure a product is set, falling
 * back to the default product, then opens login or the main screen and finishes. Loading starts in
 * onCreate, and the page state view can retry it.
 */
package com.tellenix.ixbebex.subject

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.global.AppProduct
import com.tellenix.global.AppProductManager
import com.tellenix.global.UserInfoManager
import com.tellenix.statistic.StatisticsHelper
import com.tellenix.ixbebex.databinding.OtherActivitySubjectBinding
import com.tellenix.ixbebex.home.MainActivity
import com.tellenix.ixbebex.user.login.MobileLoginActivity
import timber.log.Timber

/**
 * 科目选择页
 */
class SubjectSelectActivity : AppCompatActivity() {
    private val categoryAdapterDelegate = lazy {
        SubjectCategoryAdapter()
    }

    /**
     * Built by hand and scoped to this activity's store, so fragments using activityViewModels get
     * the same instance.
     */
    private val viewModelDelegate = ViewModelLazy(
        viewModelClass = SubjectViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    private val bindingDelegate =
        lazy { OtherActivitySubjectBinding.inflate(layoutInflater) }

    private val binding get() = bindingDelegate.value

    private val categoryAdapter
        get() = categoryAdapterDelegate.value

    private val viewModel get() = viewModelDelegate.value

    private fun initView() {
        binding.pass.setOnClickListener { navigateNext() }
        // Skip is offered only when no product has been chosen yet.
        binding.pass.visibility =
            if (AppProductManager.getInstance(this).hasCurrentProduct()) View.GONE else View.VISIBLE

        binding.rvCategory.apply {
            layoutManager = LinearLayoutManager(this@SubjectSelectActivity)
            adapter = categoryAdapter
        }

        viewModel.pageState.observe(this) {
            binding.pageStateView.showState(it) { viewModel.loadSubjects() }
        }

        viewModel.categories.observe(this) {
            categoryAdapter.setNewData(it)
            // The listener is set again on every update so the index looks up the latest list.
            categoryAdapter.setOnItemClickListener { _, _, i ->
                viewModel.selectCategory(it[i])
            }
        }

        viewModel.selectedCategory.observe(this) {
            categoryAdapter.select(it)
        }
    }

    fun switchProduct(product: AppProduct) {
        Timber.tag(TAG_NAME).d("切换科目:$product")
        // Saves the product locally, reports it to the view model and logs the selection before
        // navigating, so navigateNext sees a product and does not come back here.
        AppProductManager.getInstance(this).setCurrentProduct(product)
        viewModel.uploadProductType(product.productType)

        val params = StatisticsHelper.buildSubjectParams(product.productType).apply {
            put(
                "xh_subject", product.productType
            )
        }

        StatisticsHelper.getProvider().logEvent(this, "xh_select_subject", params)
        navigateNext()
    }

    private fun navigateNext() {
        when {
            // With no product yet, this calls switchProduct with the default product, which sets
            // it and re-enters navigateNext to take one of the branches below.
            !AppProductManager.getInstance(this).hasCurrentProduct() -> switchProduct(
                DefaultProducts.defaultProduct
            )

            !UserInfoManager.getInstance(this).isLoggedIn -> {
                MobileLoginActivity.start(this)
                finish()
            }

            else -> {
                MainActivity.start(this)
                finish()
            }
        }
    }

    /*
     * 禁止返回,改为进入下一步
    */
    override fun onBackPressed() {
        navigateNext()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        viewModel.loadSubjects()
        initView()
    }

    companion object {
        private const val TAG_NAME = "科目选择"

        /**
         * @param context 上下文
         */
        @JvmStatic
        fun start(context: Context) =
            context.startActivity(Intent(context, SubjectSelectActivity::class.java))
    }
}
