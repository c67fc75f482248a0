/*
 * Shows a title and body taken from the fragment's arguments under the keys sectionTitle and
 * sectionBody, so one class can serve several generic customer sections. Fixed text fills in for
 * either value when it is missing.
 */
package com.fenridex.fenridex_app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenridex.fenridex_app.databinding.FragmentCustomerSectionBinding

class CustomerSectionFragment : Fragment() {

    private var _binding: FragmentCustomerSectionBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is null when the fragment was created without a Bundle; the safe call sends
        // that case and a missing key to the default text.
        binding.textSectionTitle.text = arguments?.getString("sectionTitle") ?: "Customer Section"
        binding.textSectionBody.text =
            arguments?.getString("sectionBody")
                ?: "This screen is reserved for a customer-facing section."
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the destroyed view tree be freed while the fragment
        // itself may live on.
        _binding = null
    }
}
