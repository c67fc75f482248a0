/*
 * Fills the profile card from the name and email that TokenManager returns, with no network call.
 * The name falls back to the part of the email before the @ sign, and both fields fall back to
 * fixed text when still blank. The role line always reads Customer.
 */
package com.fenridex.fenridex_app.ui.customer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenridex.fenridex_app.data.api.TokenManager
import com.fenridex.fenridex_app.databinding.FragmentCustomerProfileBinding

class CustomerProfileFragment : Fragment() {

    private var _binding: FragmentCustomerProfileBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val email = TokenManager.getEmail(requireContext())
        // substringBefore returns the whole string when there is no @, so a blank name with an
        // email lacking @ shows the full email as the name.
        val name = TokenManager.getName(requireContext()).ifBlank { email.substringBefore("@") }

        // A blank email makes the derived name blank too, which leads to this fixed default.
        binding.textProfileName.text = name.ifBlank { "Fenridex Customer" }
        binding.textProfileEmail.text = email.ifBlank { "customer@example.com" }
        binding.textProfileRole.text = "Customer"
        binding.textProfileSummary.text =
            "This profile section matches the customer account flow from nest_next and keeps Fenridex App focused on shoppers only."
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
