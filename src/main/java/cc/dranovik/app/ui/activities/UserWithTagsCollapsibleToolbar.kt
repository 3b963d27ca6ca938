/*
 * Joins the collapsible-toolbar and tags contracts into one type.
 */
package cc.dranovik.app.ui.activities

import cc.dranovik.app.viewmodels.ModelWithTags

interface UserWithTagsCollapsibleToolbar : CollapsibleToolbar, ModelWithTags
