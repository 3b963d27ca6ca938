/*
 * Shows an event's partners as a paged, searchable list of expandable cards. loadData fetches the
 * partner list, and allItems groups it by type, with a title item before each group.
 * handleResponse wraps each item in a PartnerRowViewModel for the base list. One shared click
 * listener logs a stat for each button and then opens a URL, shares, or expands the card. Search
 * runs through queryDecorator, which filters by partner name. lastSearchedQuery decides whether a
 * refresh reloads from the server or re-applies the current filter.
 */
package cc.dranovik.app.ui.fragments.partners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cc.dranovik.app.DataManager;
import cc.dranovik.app.EndlessRecyclerViewModel;
import cc.dranovik.app.R;
import cc.dranovik.app.SearchDecorator;
import cc.dranovik.app.backend.models.Event;
import cc.dranovik.app.backend.models.PartnersResponse;
import cc.dranovik.app.backend.models.stats.DranovikStat;
import cc.dranovik.app.backend.models.stats.StatBuilder;
import cc.dranovik.app.base.NavigatorExtensionsKt;
import cc.dranovik.app.base.ShareEvent;
import cc.dranovik.app.di.FragmentEventQualifier;
import cc.dranovik.app.ui.surveys.PartnerTitleRowView;
import cc.dranovik.app.viewmodels.ProgressActionDecorator;
import cc.dranovik.common.architecture.Navigator;
import cc.dranovik.common.lists.BaseItemView;
import cc.dranovik.common.lists.EndlessAdapter;
import cc.dranovik.common.utils.StringUtilsKt;
import cc.dranovik.common.utils.Utils;
import cc.dranovik.common.viewmodels.SearchQueryDecorator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class PartnersFragmentViewModel extends EndlessRecyclerViewModel<PartnerRowViewModel> implements SearchDecorator.OnSearchListener {

	/**
	 * View-type code for partner cards; both getItemViewType overrides return this or TITLE.
	 */
	static final int CARD = 7;

	final static int TITLE = 13;

	/**
	 * Null or empty means no search is active; onRefresh depends on this to pick reload versus
	 * re-filter.
	 */
	private String lastSearchedQuery;

	private SearchQueryDecorator<PartnerRowViewModel> queryDecorator;

	/**
	 * Read by every PartnersRow; it finds the row's model in the view tag R.attr.itemModel, which
	 * PartnersRow.setData sets on each clickable child.
	 */
	public View.OnClickListener onItemClick;

	private final DataManager dataManager;

	private Event event;

	@Inject
	public PartnersFragmentViewModel(DataManager dataManager, @FragmentEventQualifier Event event) {
		super(dataManager);
		this.event = event;
		this.saveInstanceStateDisabled = true;
		this.dataManager = dataManager;
		queryDecorator = new SearchQueryDecorator<PartnerRowViewModel>() {
			@Override
			public boolean shouldItemInclude(PartnerRowViewModel items, String lastSearchQuery) {
				// A row matches only if it has an item with a non-null name whose lowercased,
				// diacritic-free form contains the query as given.
				return items.getItem() != null && items.getItem().name != null && StringUtilsKt.removeDiacriticsSigns(items.getItem().name.toLowerCase()).contains(lastSearchQuery);
			}
		};

		// Branches on the id of the clicked child view, not the row, so each button inside one
		// card gets its own action.
		onItemClick = view -> {
			PartnerRowViewModel viewModel = (PartnerRowViewModel) view.getTag(R.attr.itemModel);
			switch (view.getId()){
				case R.id.web: {
					// The website, LinkedIn and share branches each log the same pair of stat
					// records, keyed by event id and partner id, before acting; navigation is
					// skipped when no navigator is attached.
					StatBuilder statBuilder = new StatBuilder("partners_button_website", StatBuilder.Companion.getPartnerBundle(event.getId(), viewModel.getItem().id), "partner_id");
					dataManager.addStat(statBuilder.createDranovikStats());
					dataManager.addStat(statBuilder.createFacebookStats());
					if (getNavigator() != null) {
						getNavigator().startWebSiteFromUrl(cc.dranovik.common.utils.Utils.getCorrectUrl(viewModel.getItem().website));
					}
				} break;
				case R.id.linkedin: {
					StatBuilder statBuilder = new StatBuilder("partners_button_linkedin", StatBuilder.Companion.getPartnerBundle(event.getId(), viewModel.getItem().id), "partner_id");
					dataManager.addStat(statBuilder.createDranovikStats());
					dataManager.addStat(statBuilder.createFacebookStats());
					if (getNavigator() != null) {
						getNavigator().startWebSiteFromUrl(cc.dranovik.common.utils.Utils.getCorrectUrl(viewModel.getItem().linkedin));
					}
				} break;
				case R.id.share: {
					StatBuilder statBuilder = new StatBuilder("partner_share", StatBuilder.Companion.getPartnerBundle(event.getId(), viewModel.getItem().id), "partner_id");
					dataManager.addStat(statBuilder.createDranovikStats());
					dataManager.addStat(statBuilder.createFacebookStats());
					// The shared text is the partner's website, taken from getShareText.
					NavigatorExtensionsKt.command(getNavigator(), new ShareEvent(viewModel.getName(), getShareText(viewModel), Long.valueOf(event.getId()), false));
				} break;
				// Arrow and image both toggle the card's expanded state; the row is rebound so the
				// change shows, and only on expanding does the list scroll to the row's index.
				case R.id.arrow:
				case R.id.imageLayout: {
					dataManager.addStat(new DranovikStat("partner_click", event.getId(), viewModel.getItem().id));
					viewModel.setArrowClick(!viewModel.isArrowClicked());
					adapter.notifyItemChanged(viewModel);
					if (viewModel.isArrowClicked() && getNavigator() != null) {
						getNavigator().moveForward(Navigator.Options.SMOOTH_SCROLL, adapter.getItems().indexOf(viewModel));
					}
				} break;
			}
		};

		queryDecorator.setSearchAdapter(new EndlessAdapter<PartnerRowViewModel>(3) {

			@Override
			protected void onStartLoad(int page) {
				loadData(false, page);
			}

			@Override
			public BaseItemView<PartnerRowViewModel> createViewItem(Context context, int viewType) {
				PartnersRow row = new PartnersRow(context);
				row.setOnClickListener(PartnersFragmentViewModel.this.onItemClick);
				return row;
			}

			@Override
			public void onStopLoad() {

			}

			@Override
			public int getItemViewType(int position) {
				PartnerRowViewModel row = getItem(position);
				// Null rows and title items both render as TITLE; everything else renders as CARD.
				return row == null ? PartnersFragmentViewModel.TITLE : row.getItem().isTitle ?
						PartnersFragmentViewModel.TITLE :
						PartnersFragmentViewModel.CARD;
			}
		});
	}

	private String getShareText(PartnerRowViewModel viewModel) {
		return viewModel.getItem().website;
	}

	@Override
	public int getItemViewType(int position) {
		// A missing adapter item is treated as a title. Otherwise the view model's own getItem is
		// checked for the loading marker before the row's stored type is used.
		PartnerRowViewModel viewModel = adapter.getItem(position);
		if (viewModel == null) {
			return TITLE;
		}

		// -2 marks the loading row
		if (getItem(position) == null) {
			return -2;
		}

		return viewModel.getType();
	}

	@Override
	public BaseItemView<PartnerRowViewModel> createItemView(Context context, int viewType) {

		PartnersRow row = new PartnersRow(context);
		if (viewType == -2) {
			return super.createItemView(context, viewType);
		}
		if (viewType == TITLE) {
			return new PartnerTitleRowView(context);
		}
		if (viewType == CARD) {
			row.setOnClickListener(onItemClick);
			return row;
		}
		row.setOnClickListener(onItemClick);
		return row;
	}

	@Override
	public void loadData(boolean silentUpdate, int page) {
		super.loadData(silentUpdate, page);
		// Errors go to onError with the page and results go to handleResponse through the
		// side-effect operators. The empty subscribe callbacks are still needed, because RxJava
		// raises an unhandled-error exception when a failing stream is subscribed without an error
		// consumer.
		dataManager.getPartnerList(event.getId()).doOnError(throwable -> onError(throwable.getMessage(), page)).doOnNext(model -> handleResponse(page, model)).subscribe(model -> {}, throwable -> {});
	}

	public void handleResponse(int page, PartnersResponse model) {
		List<PartnerRowViewModel> viewModels = new ArrayList<>();
		for (PartnersResponse.Item item : allItems(model)) {
			viewModels.add(new PartnerRowViewModel(event, item, dataManager));
		}
		// The wrapped rows, with the no-partners string, are handed to the base class's
		// handleResponse for the given page.
		handleResponse(this, viewModels, page, false, dataManager.getString(R.string.no_partners));
	}

	/**
	 * Collects the distinct types into a HashSet and sorts them with the type comparator. For each
	 * type it emits a title item built from the type, followed by that type's partners. Partners
	 * are sorted by their sort field only if sortPartnerEnabled is set; otherwise they keep server
	 * order. Example: A(gold), B(silver), C(gold) with gold ordered first gives [gold title, A, C,
	 * silver title, B].
	 */
	private List<PartnersResponse.Item> allItems(PartnersResponse partners) {
		List<PartnersResponse.Item> list = new ArrayList<>();
		Set<PartnersResponse.Type> keys = new HashSet<>();

		for (PartnersResponse.Item item : partners.partners) {
			keys.add(item.type);
		}

		List<PartnersResponse.Type> types = new ArrayList<>(keys);
		Collections.sort(types, PartnersResponse.Type.getComparator());

		for (PartnersResponse.Type key : types) {
			List<PartnersResponse.Item> partners1 = new ArrayList<>();
			for (PartnersResponse.Item partner : partners.partners) {
				if (partner.type.equals(key)) {
					partners1.add(partner);
				}
			}
			if (key.sortPartnerEnabled) {
				Collections.sort(partners1, (item1, item2) -> cc.dranovik.common.utils.Utils.compare(item1.sort, item2.sort));
			}
			list.add(new PartnersResponse.Item(key));
			list.addAll(partners1);
		}

		return list;
	}

	@Override
	public void onRefresh() {
		// With no active query, the base refresh reloads; otherwise the last query is re-applied
		// through onSearch.
		if (Utils.isEmpty(lastSearchedQuery)) {
			super.onRefresh();
		} else {
			onSearch(lastSearchedQuery, false);
		}
	}

	@Override
	public void onShowSearch() {
		// Snapshots the currently loaded rows as the full set to filter, so the search covers only
		// pages already fetched.
		queryDecorator.setAllItems(adapter.getItems());
		queryDecorator.setSearchAdapter(adapter);
	}

	@Override
	public void onCloseSearch() {
		// The query must be cleared before onRefresh runs, or onRefresh would re-run the search
		// instead of reloading.
		lastSearchedQuery = null;
		queryDecorator.clearSearchQuery();
		queryDecorator.setSearchAdapter(adapter);
		footerState.set(ProgressActionDecorator.STATE_HIDDEN);
		onRefresh();
	}

	@Override
	public void onSearch(String query, boolean submitted) {
		lastSearchedQuery = query;
		queryDecorator.onSearch(query);
		// An empty filtered list shows the no-results text as an info state. The footer is hidden
		// either way, and notifyChange pushes the observable state to the view.
		if (queryDecorator.getSearchAdapter() != null && queryDecorator.getSearchAdapter().isEmpty()) {
			infoText.set(dataManager.getString(R.string.no_results_for_query));
			loadingState.set(ProgressActionDecorator.STATE_INFO);
			footerState.set(ProgressActionDecorator.STATE_HIDDEN);
		} else {
			loadingState.set(ProgressActionDecorator.STATE_HIDDEN);
			footerState.set(ProgressActionDecorator.STATE_HIDDEN);
		}
		notifyChange();
	}

	@Override
	public void saveInstanceState(Bundle outState) {
		super.saveInstanceState(outState);
		queryDecorator.saveInstanceState(outState);
	}

	@Override
	public void restoreInstanceState(Navigator navigator, Bundle savedInstanceState) {
		super.restoreInstanceState(navigator, savedInstanceState);
		queryDecorator.restoreInstanceState(savedInstanceState);
		// Re-applies a restored query so the list shows the filtered rows again rather than the
		// full list.
		if (queryDecorator.isSearching()) {
			onSearch(queryDecorator.getLastSearchQuery(), false);
		}
	}
}
