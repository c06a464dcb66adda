/*
 * Inflates the forgot-password layout through view binding and shows it as the screen content;
 * there are no listeners, requests or other logic, so the screen's behavior comes only from its
 * layout.
 */
package com.lanrotra.gearsqhse.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrotra.gearsqhse.databinding.ActivityForgotPasswordBinding;

public class ForgotPassword extends AppCompatActivity {

    private ActivityForgotPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


    }


}
