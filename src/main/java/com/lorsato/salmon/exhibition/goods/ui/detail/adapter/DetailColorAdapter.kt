/*
 * Shows a list of color entries, each bound through data-binding variable 1, and on a tap marks
 * that entry as the chosen color while resetting the rest. After the backgrounds change it
 * refreshes the whole list and hands the chosen entry's image list to the ImageListListener given
 * at construction, so the owner can swap the images it shows.
 */
package com.lorsato.salmon.exhibition.goods.ui.detail.adapter

import androidx.databinding.ViewDataBinding
import com.lorsato.salmon.base.adapter.BindingAdapter
import com.lorsato.salmon.exhibition.goods.model.DetailColorItemVhModel
import com.lorsato.salmon.exhibition.goods.model.DetailImageVhModel
import com.lorsato.salmon.exhibition.goods.model.IDetailColorVhModelType

class DetailColorAdapter(private val listener: ImageListListener) : BindingAdapter<IDetailColorVhModelType>() {
    override fun setupBinding(binding: ViewDataBinding) {
    }

    override fun bindItem(binding: ViewDataBinding, m: IDetailColorVhModelType) {
        binding.setVariable(1, m)
        // The handler reads the adapter's list when the row is tapped, not when it was bound.
        binding.root.setOnClickListener {
            selectColor(getItemList(), m)
        }
    }

    // Highlights the selected color, resets the others and reports the selected color's images.
    private fun selectColor(list: List<IDetailColorVhModelType>, type: IDetailColorVhModelType) {
        // Entries of other model types ignore taps.
        if (type !is DetailColorItemVhModel) return

        list.forEach { imageType ->
            if (imageType is DetailColorItemVhModel) {
                if (type == imageType) {
                    imageType.imageBgColor = imageType.colorSelect
                } else {
                    imageType.imageBgColor = imageType.colorUnSelect
                }
            }
        }

        notifyDataSetChanged()

        listener.onImageListChanged(type.imageList)
    }

    interface ImageListListener {
        fun onImageListChanged(images: List<DetailImageVhModel>)
    }
}
