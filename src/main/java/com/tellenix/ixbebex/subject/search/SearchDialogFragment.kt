/*
 * Shows a title-less search dialog over a SubjectSelectActivity that filters a subject list as the
 * user types. newInstance puts the subjects into the arguments and shows the dialog. onCreate
 * reads them back and builds the adapter, whose selection callback switches the activity's product
 * and closes the dialog. Each text change runs search, which scores subjects with
 * SearchItem.matchCharCount, keeps positive scores and gives the top five to the adapter.
 */
package com.tellenix.ixbebex.subject.search

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tellenix.global.AppProduct
import com.tellenix.util.tools.ActivityUtils
import com.tellenix.ixbebex.R
import com.tellenix.ixbebex.subject.SubjectCategory
import com.tellenix.ixbebex.subject.SubjectSelectActivity
import com.sytatia.escode.databinding.FragmentSearchProductBinding
import java.util.Comparator

class SearchDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentSearchProductBinding

    private lateinit var searchAdapter: ProductSearchAdapter

    private lateinit var subjects: List<SubjectCategory.Subject>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host must be a SubjectSelectActivity; any other host fails this cast.
        val activity = this.activity as SubjectSelectActivity

        setStyle(STYLE_NO_TITLE, R.style.ProductSelectionDialog)

        // The callback captures the activity from onCreate, so a tapped product reaches it through
        // onProductSelected.
        searchAdapter = ProductSearchAdapter { product ->
            onProductSelected(activity, this, product)
        }

        // Arguments are required here; newInstance is the path that supplies them under
        // ARG_SUBJECTS.
        subjects = arguments!!.getSerializable(ARG_SUBJECTS) as ArrayList<SubjectCategory.Subject>
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSearchProductBinding.inflate(
            inflater,
            container,
            false
        )
        dialog!!.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            requestWindowFeature(Window.FEATURE_SWIPE_TO_DISMISS)
            window!!.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                setWindowAnimations(R.style.PopupAnimation)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            ivBack.setOnClickListener(::onBackClicked)

            val hintText = SpannableString("请输入要查找的科目").apply {
                setSpan(
                    ForegroundColorSpan(0x5DFFFFFF),
                    0,
                    length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            searchView.queryHint = hintText
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    // Submit adds nothing extra, because results already follow each text change.
                    return false
                }

                // Every keystroke re-runs the search, so the list tracks the current text;
                // returning false leaves SearchView's default handling in place.
                override fun onQueryTextChange(newText: String): Boolean {
                    search(newText)
                    return false
                }
            })

            // Returning false from onCloseSearch keeps SearchView's default close behaviour.
            searchView.setOnCloseListener { onCloseSearch() }


            // Tapping the list view itself, rather than an item in it, closes the dialog.
            recyclerview.setOnClickListener(::onListClicked)

            recyclerview.layoutManager = LinearLayoutManager(context)
            recyclerview.adapter = searchAdapter

        }
    }

    private fun onProductSelected(
        subjectSelectActivity: SubjectSelectActivity,
        dialog: SearchDialogFragment,
        product: AppProduct
    ) {
        subjectSelectActivity.switchProduct(product)
        dialog.dismiss()
    }

    /**
     * Orders items by descending match count, so counts 1, 3, 2 sort to 3, 2, 1. sortedWith is
     * stable, so equal counts keep the subjects' original order.
     */
    class MatchCountComparator : Comparator<SearchItem> {
        override fun compare(o1: SearchItem, o2: SearchItem): Int {
            return o2.matchCharCount - o1.matchCharCount
        }
    }

    /**
     * The back arrow, a list tap and product selection all close through this override, so the
     * activity's adjust-pan call runs before each of them.
     */
    override fun dismiss() {
        ActivityUtils.setAdjustPan(requireActivity())
        super.dismiss()
    }

    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onListClicked(view: View) {
        dismiss()
    }

    private fun onCloseSearch(): Boolean {
        return false
    }

    /**
     * An empty query hands the adapter null and skips matching. Otherwise each subject is scored,
     * zero scores are dropped and the five highest are kept. For example, query "ab" against
     * subjects "Abc" (2), "Bx" (1) and "Xy" (0) yields "Abc" then "Bx".
     */
    private fun search(searchWord: String) {
        val searchAll = searchWord.isEmpty()

        if (searchAll) {
            searchAdapter.setNewData(null)
            return
        }

        subjects.map { subject ->
            SearchItem(subject, searchWord)
        }.filter { searchItem ->
            searchItem.matchCharCount > 0
        }.sortedWith(MatchCountComparator())
            .take(5)
            .also { searchAdapter.setNewData(it) }

    }


    companion object {
        const val ARG_SUBJECTS = "subjects"

        private const val TAG = "科目搜索框"

        fun newInstance(
            manager: FragmentManager?,
            subjects: List<SubjectCategory.Subject>
        ): SearchDialogFragment {
            val bundle = Bundle()
            // The list is copied into an ArrayList so it can be stored as a Serializable.
            bundle.putSerializable(ARG_SUBJECTS, ArrayList(subjects))

            val dialog = SearchDialogFragment()
            dialog.arguments = bundle
            // The manager must be non-null, and show is called before the instance is returned to
            // the caller.
            dialog.show(manager!!, TAG)

            return dialog
        }
    }

}
