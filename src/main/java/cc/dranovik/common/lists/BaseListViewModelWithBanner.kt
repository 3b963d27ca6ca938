/*
 * Adds a banner view model, given at construction, to the list.
 */
package cc.dranovik.common.lists

import cc.dranovik.common.views.banner.BannerViewModel

abstract class BaseListViewModelWithBanner<T : ItemViewModel>(val bannerViewModel: BannerViewModel) :
    BaseListViewModel<T>()
