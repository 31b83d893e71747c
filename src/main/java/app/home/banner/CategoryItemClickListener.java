/*
 * Handles a tap on one category cell. It looks up the tapped FilterItem at the captured position
 * and finds its path in the cell data's taxonomy. When a gender selection and a non-empty path
 * both exist, it builds a SelectedCategories. That selection becomes a CategoryEvent, which is set
 * as the home use case's filter and then emitted on the view model's categoryClick subject. If any
 * piece is missing, the tap does nothing.
 */
package app.home.banner;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.home.HomeViewModel2;

import app.catalogue.model.CategoryData;

import app.catalogue.model2.Taxonomy;

import category.search.SelectedCategories;

import filter.CategoryEvent;

import filter.CategoryEventType;

import filter.FilterItem;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener implements View.OnClickListener {
    public final List listItems;
    public final HomeCellFactory.CategoryCell owner;
    public final int position;

    public CategoryItemClickListener(HomeCellFactory.CategoryCell owner, List listItems, int position) {
        this.owner = owner;
        this.listItems = listItems;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(listItems, "$listItems");
        // The position is fixed when the listener is created, so the list must still hold the same
        // items at click time; a list that has shrunk below the position throws here.
        FilterItem category = (FilterItem) listItems.get(position);
        CategoryData data = owner.data;
        Intrinsics.checkNotNullParameter(category, "categoryBusinessModel");
        filter.Taxonomy hierarchy = data.getTaxonomyBusinessModel();
        List path;
        if (hierarchy != null) {
            path = hierarchy.findPath(Taxonomy.CATEGORY, category.getId());
        } else {
            path = null;
        }
        SelectedCategories cacheData;
        // All three conditions must hold. A missing taxonomy leaves path null, and that drops the
        // click without any event or emission.
        if (data.getTaxonomyBusinessModelSelection() != null && path != null && !path.isEmpty()) {
            FilterItem selectedGender = data.getTaxonomyBusinessModelSelection();
            Intrinsics.checkNotNull(selectedGender);
            cacheData = new SelectedCategories(selectedGender, category, path);
        } else {
            cacheData = null;
        }

        if (cacheData != null) {
            HomeViewModel2 viewModel = owner.viewModel;
            CategoryEvent.Item classEntry;
            CategoryEvent.Item gender = null;
            classEntry = null;


            Integer genderId = cacheData.genderId;
            String genderName = cacheData.genderName;

            CategoryEventType categoryEventType = CategoryEventType.CATEGORY;

            // Gender and class items are built only when their names are present; otherwise the
            // event carries null at that level.
            if (genderName != null) {
                String genderKey = cacheData.genderKey;
                gender = new CategoryEvent.Item(genderId, genderName, genderKey);
            }

            Integer classId = cacheData.classId;
            String className = cacheData.className;

            if (className != null) {
                String classKey = cacheData.classKey;
                classEntry = new CategoryEvent.Item(classId, className, classKey);
            }

            // Only the gender and class items vary between clicks; the remaining fields are always
            // zero, empty strings, null and 1.
            CategoryEvent categoryEvent = new CategoryEvent(0L, categoryEventType, "", "", 0L, gender, classEntry, null, 1);
            // The category event is tracked before the selection is emitted on categoryClick.
            viewModel.getHomeUseCase().setFilter(categoryEvent);
            viewModel.getCategoryClick().onNext(cacheData);

        }

    }
}
