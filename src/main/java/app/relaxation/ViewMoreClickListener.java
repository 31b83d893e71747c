/*
 * Click handler for the "view more" control of a query-relaxation row. It pushes the cell's query
 * into the SearchViewModel's viewMoreQuerySubject, then sends a
 * "queryrelaxation"/"click_view_more" analytics event that carries the one-based row label and the
 * view model's analytics value.
 */
package app.relaxation;

import android.view.View;

import app.analytics.AnalyticsTracker3;

import app.product2.SearchViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class ViewMoreClickListener implements View.OnClickListener {
    public final QueryRelaxationCells.ContentCell outer;
    public final int position;

    public ViewMoreClickListener(QueryRelaxationCells.ContentCell outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        QueryRelaxationCells.ContentCell outer = this.outer;
        Intrinsics.checkNotNullParameter(outer, "this$0");
        String str = outer.content.getQuery();
        // A null query is sent as an empty string, so the subject is never given null from here.
        if (str == null) {
            str = "";
        }
        SearchViewModel viewModel = outer.getProductListViewModel();
        viewModel.getClass();
        viewModel.viewMoreQuerySubject.onNext(str);
        // position is zero-based, so position 2 is reported as "row_3".
        viewModel.getFirebaseAnalyticsManager().sendUaEvent("queryrelaxation", "click_view_more", null, null, null, null, null, null, null, null, null, null,
                null, "row_" + (this.position + 1), null, viewModel.getAnalyticsValue(), null, null);
    }
}
